package com.example;

import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;

/**
 * Payment choice is only logged and has no effect on submission.
 */
public class CheckOutController {

    @FXML
    private Label mainTitle; // Title label in the header

    @FXML
    private Button cartBtn; // Cart button in navigation

    @FXML
    private Button loginBtn; // Login button in navigation

    @FXML
    private Label checkoutHeader; // Checkout header

    @FXML
    private Label paymentTitle; // Payment section title

    @FXML
    private Label paymentSubtitle; // Subtitle under the payment section

    @FXML
    private Button creditCard; // Credit Card button

    @FXML
    private Button bill; // Bill button

    @FXML
    private Button paypal; // PayPal button

    @FXML
    private TextField fullNameField; // Full Name input

    @FXML
    private TextField addressField; // Address input

    @FXML
    private TextField cityField; // City input

    @FXML
    private TextField zipField; // ZIP input

    @FXML
    private ComboBox<String> countryComboBox; // Country dropdown

    @FXML
    private TextField cardNumberField; // Card Number input

    @FXML
    private TextField cardHolderNameField; // Card Holder Name input

    @FXML
    private TextField expiryDateField; // Expiry Date input

    @FXML
    private PasswordField cvvField; // CVV input

    @FXML
    private Button submitButton; // Submit button for the form

    // Initialize the controller
    public void initialize() {
        // Populate country dropdown
        countryComboBox.getItems().addAll("United States", "Canada", "United Kingdom", "Germany", "Australia");
        // Selecting the first country keeps getValue non-null when the form is submitted.
        countryComboBox.getSelectionModel().selectFirst();  // Set default selection to the first item
    }

    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        App.setRoot("shop");
    }

    // Handle cart button click
    @FXML
    private void handleCartButton() throws IOException {
        App.setRoot("cart");
    }

    @FXML
    private void handleLoginButton() throws IOException {
        App.setRoot("login");
    }

    // Handle payment method buttons
    @FXML
    private void handlePaymentMethod(ActionEvent event) {
        // The cast only holds while this handler is wired to Button controls, and getId returns
        // null if the button has no fx:id.
        Button clickedButton = (Button) event.getSource();
        System.out.println("Selected payment method: " + clickedButton.getId());
    }

    // Handle form submission
    @FXML
    private void handleSubmit(ActionEvent event) throws IOException {
        System.out.println("Submit button clicked.");

        // Fetch form field values
        String fullName = fullNameField.getText();
        String address = addressField.getText();
        String city = cityField.getText();
        String zip = zipField.getText();
        String country = countryComboBox.getValue();
        String cardNumber = cardNumberField.getText();
        String cardHolderName = cardHolderNameField.getText();
        String expiryDate = expiryDateField.getText();
        String cvv = cvvField.getText();

        // Basic validation: every field must be filled in
        if (fullName.isEmpty() || address.isEmpty() || city.isEmpty() || zip.isEmpty() || cardNumber.isEmpty() || cardHolderName.isEmpty() || expiryDate.isEmpty() || cvv.isEmpty()) {
            System.out.println("Please fill out all fields.");
        } else {
            System.out.println("Form submitted successfully.");
            System.out.printf("Billing Info: %s, %s, %s, %s, %s\n", fullName, address, city, zip, country);
            // The CVV is printed as a fixed "***" and never as the typed value.
            System.out.printf("Credit Card Info: %s, %s, %s, CVV: %s\n", maskCardNumber(cardNumber), cardHolderName, expiryDate, "***");
            
            // Return to the shop page
            App.setRoot("shop");
        }
    }

    // Masks all but the last four digits of a card number
    private static String maskCardNumber(String cardNumber) {
        // Numbers of four characters or fewer are fully hidden, since showing their last four
        // would show them whole.
        if (cardNumber.length() <= 4) {
            return "****";
        }
        // A card "4111111111111111" prints as "****1111", and only the length is kept hidden, not
        // the digit count.
        return "****" + cardNumber.substring(cardNumber.length() - 4);
    }
}
