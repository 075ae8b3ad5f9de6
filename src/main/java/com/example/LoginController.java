package com.example;

import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 * Most of these fields exist for FXML injection and are not read by any method here.
 */
public class LoginController {
    @FXML private Button cartBtn; // Cart button
    @FXML private VBox contactUs; // Contact Us section in the footer
    @FXML private VBox followUs; // Follow Us section in the footer
    @FXML private VBox footer; // Footer section
    @FXML private Label footerAbout; // Footer "About" label
    @FXML private Label footerBluesky; // Footer "Bluesky" social media label
    @FXML private Label footerContact; // Footer "Contact" label
    @FXML private VBox footerCopy; // Footer copyright section
    @FXML private Label footerCopyText; // Footer copyright text
    @FXML private Label footerEmail; // Footer "Email" label
    @FXML private Label footerFacebook; // Footer "Facebook" social media label
    @FXML private Label footerHeading2; // Footer heading for "Follow Us"
    @FXML private Label footerHeading3; // Footer heading for "Contact Us"
    @FXML private Label footerHome; // Footer "Home" label
    @FXML private Label footerInstagram; // Footer "Instagram" label
    @FXML private HBox footerLinks; // Footer links container
    @FXML private Label footerPhone; // Footer "Phone" label
    @FXML private Label footerText; // Footer text description
    @FXML private VBox formFields; // Form fields container for login inputs
    @FXML private Label formTitle; // Title of the login form
    @FXML private HBox header; // Header section
    @FXML private Button loginBtn; // Login button in the header
    @FXML private Button loginButton; // Login button in the form
    @FXML private VBox loginForm; // Login form container
    @FXML private GridPane main; // Main container for the login page
    @FXML private Label mainTitle; // Title label in the header
    @FXML private PasswordField passwordInput; // Password input field
    @FXML private Label passwordLabel; // Password label
    @FXML private VBox quickLinks; // Quick links section in the footer
    @FXML private Button registerButton; // Register button
    @FXML private TextField usernameInput; // Username input field
    @FXML private Label usernameLabel; // Username label
    
    /**
     * This handler does nothing, and validation runs only through the mouse-event handler below.
     */
    @FXML
    void handleLoginButton(ActionEvent event) {
    }
    
    //Handle switching to registration page when the register button is clicked
    @FXML
    void handleRegisterButtonClick(ActionEvent event) throws IOException {
        App.setRoot("register");
    }
    
    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        App.setRoot("shop");
    }
    
    // Handle the cart button click (Navigate to the cart page)
    @FXML
    private void handleCartButton() throws IOException {
        App.setRoot("cart"); // Navigate to the cart page
    }
    
    // Handle the login button click
    @FXML
    private void handleLoginButtonClick(MouseEvent event) {
        // Both fields are passed unchanged, so leading or trailing spaces make the match fail.
        String username = usernameInput.getText();
        String password = passwordInput.getText();

        // Basic credential validation
        if (validateCredentials(username, password)) {
            // Successful login
            System.out.println("Login successful!");
        } else {
            // Invalid credentials
            System.out.println("Invalid username or password.");
        }
    }

    // Method to validate the username and password
    private boolean validateCredentials(String username, String password) {
        // The account is set by the bookshop.username and bookshop.password system properties, by default user / password
        if (System.getProperty("bookshop.username", "user").equals(username)
                && System.getProperty("bookshop.password", "password").equals(password)) {
            return true;
        }
        return false;
    }
    
}
