package com.example;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.input.MouseEvent;

/**
 * The same title can be added many times and each click appends one more line.
 */
public class ShopController {
    private static final String CART_FILE = "cart.txt"; // File to store cart items

    @FXML private Button cartBtn;
    @FXML private Button loginBtn;
    @FXML private Button cardBtn1;
    @FXML private Button cardBtn2;
    @FXML private Button cardBtn3;
    @FXML private Button cardBtn4;
    @FXML private Button cardBtn5;
    @FXML private Button cardBtn6;
    @FXML private Button cardBtn7;
    @FXML private Button cardBtn8;
    @FXML private Label mainTitle;
    @FXML private TextArea cardText1;
    @FXML private TextArea cardText2;
    @FXML private TextArea cardText3;
    @FXML private TextArea cardText4;
    @FXML private TextArea cardText5;
    @FXML private TextArea cardText6;
    @FXML private TextArea cardText7;
    @FXML private TextArea cardText8;

    // This method is automatically called after the FXML file has been loaded
    @FXML
    public void initialize() {
        System.out.println("ShopController initialized.");
    }

    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        // Reloads the shop view even when it is already shown, building a fresh controller.
        App.setRoot("shop");
    }

    // Handle the cart button click (Navigate to the cart page)
    @FXML
    private void handleCartButton() throws IOException {
        App.setRoot("cart"); // Navigate to the cart page
    }

    // Handle the login button click (Navigate to the login page)
    @FXML
    private void handleLoginButton() throws IOException {
        App.setRoot("login"); // Navigate to the login page
    }

    // Button 1: Lord of the Rings
    @FXML
    private void handleAddToCartButton1() {
        addToCart("Lord of the Rings");
    }

    // Button 2: The Wheel of Time
    @FXML
    private void handleAddToCartButton2() {
        addToCart("The Wheel of Time");
    }

    // Button 3: The Chronicles of Narnia
    @FXML
    private void handleAddToCartButton3() {
        addToCart("The Chronicles of Narnia");
    }

    // Button 4: The Earthsea Cycle
    @FXML
    private void handleAddToCartButton4() {
        addToCart("The Earthsea Cycle");
    }

    // Button 5: The First Law Trilogy
    @FXML
    private void handleAddToCartButton5() {
        addToCart("The First Law Trilogy");
    }

    // Button 6: The Kingkiller Chronicle
    @FXML
    private void handleAddToCartButton6() {
        addToCart("The Kingkiller Chronicle");
    }

    // Button 7: The Mistborn Series
    @FXML
    private void handleAddToCartButton7() {
        addToCart("The Mistborn Series");
    }

    // Button 8: The Stormlight Archive
    @FXML
    private void handleAddToCartButton8() {
        addToCart("The Stormlight Archive");
    }

    // Common logic to add the book to the cart and save it to a file
    private void addToCart(String bookTitle) {
        // Opening with append true adds to the file and creates it when missing, so earlier
        // sessions' items are kept.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(CART_FILE, true))) { // Append to the cart file
            writer.write(bookTitle); // Write the book title to the file
            // newLine writes the platform separator, and readLine in CartController accepts any of
            // them.
            writer.newLine(); // Add a new line after each item
            // Reached only once the title and line break are buffered, but the file is written
            // when the writer closes, so a failure there still reaches the catch after this
            // message.
            System.out.println("Added to cart: " + bookTitle);
        } catch (IOException e) {
            // A failed write is only logged, and the cart view simply lacks that item.
            System.err.println("Failed to add item to cart: " + e.getMessage());
        }
    }
}
