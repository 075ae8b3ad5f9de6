package com.example;

import java.io.IOException;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;

/**
 * The footer label and create button are injected but never read.
 */
public class RegisterController {
    @FXML private Label mainTitle; // The header title
    @FXML private Button cartBtn; // The cart button
    @FXML private Button loginBtn; // The login button
    @FXML private TextField nameInput; // Input for the name field
    @FXML private TextField surnameInput; // Input for the surname field
    @FXML private TextField emailInput; // Input for the email field
    @FXML private TextField phoneInput; // Input for the phone number field
    @FXML private TextField streetInput; // Input for the street address field
    @FXML private TextField cityInput; // Input for the city field
    @FXML private TextField cityCodeInput; // Input for the city code field
    @FXML private Button createAccountButton; // Button to submit the form
    @FXML private Label footerCopyText; // Footer copyright text

    // Handle the title click to go to Shop page
    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        App.setRoot("shop"); // Switch to Shop page
    }

    // Handle the Cart button click (opens the Cart page)
    @FXML
    private void handleCartButton() throws IOException {
        App.setRoot("cart"); // Navigate to the Cart page
    }

    // Handle the Login button click (switches to the Login page)
    @FXML
    private void handleLoginButton() throws IOException {
        App.setRoot("login"); // Navigate to the Login page
    }

    // Handle the "Create Account" button click (process form submission)
    @FXML
    private void handleCreateAccountButtonClick(MouseEvent event) {
        String name = nameInput.getText();
        String surname = surnameInput.getText();
        String email = emailInput.getText();
        String phone = phoneInput.getText();
        String street = streetInput.getText();
        String city = cityInput.getText();
        String cityCode = cityCodeInput.getText();

        // Simple validation logic
        if (validateForm(name, surname, email, phone, street, city, cityCode)) {
            // If validation passes, print the registration details
            System.out.println("Account created successfully!");
            System.out.println("Name: " + name + " " + surname);
            System.out.println("Email: " + email);
            System.out.println("Phone: " + phone);
            // A street "Main St 1", city "Oslo" and code "0150" print as "Main St 1, Oslo - 0150".
            System.out.println("Address: " + street + ", " + city + " - " + cityCode);
        } else {
            // If validation fails, show an error message
            System.out.println("Please fill in all the fields correctly.");
        }
    }

    // Validation helper method to check if form fields are valid
    private boolean validateForm(String name, String surname, String email, String phone, String street, String city, String cityCode) {
        // Simple validation: check if all fields are not empty
        return !name.isEmpty() && !surname.isEmpty() && !email.isEmpty() && !phone.isEmpty()
                && !street.isEmpty() && !city.isEmpty() && !cityCode.isEmpty();
    }
}
