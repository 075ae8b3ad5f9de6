package com.example;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;

/**
 * Reads the cart file once when the view loads, so items added later appear only after the cart
 * page is reopened.
 */
public class CartController {
    private static final String CART_FILE = "cart.txt";  // File to load cart items

    @FXML private Button cartBtn;
    @FXML private Button loginBtn;
    @FXML private Button btnCheckOut;
    @FXML private TableView<Item> cartContent; // TableView to display cart items
    @FXML private TableColumn<Item, String> nameColumn; // Column for item names
    @FXML private TableColumn<Item, String> descriptionColumn; // Column for item descriptions
    @FXML private TableColumn<Item, Integer> quantityColumn; // Column for item quantities
    @FXML private TableColumn<Item, Double> priceColumn; // Column for item prices
    @FXML private Label cartTitle;
    @FXML private Label mainTitle;
    
    // List to hold cart items
    private final ObservableList<Item> cartItems = FXCollections.observableArrayList();

    // Handle the title click to navigate to shop page
    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        App.setRoot("shop");
    }

    // Initialize method to set up the table columns
    @FXML
    public void initialize() {
        // Set up the columns with PropertyValueFactory to bind data to the columns
        nameColumn.setCellValueFactory(new PropertyValueFactory<>("name"));
        // Each property name must match a getter or property method on Item, or that column's
        // cells stay blank.
        descriptionColumn.setCellValueFactory(new PropertyValueFactory<>("description"));
        quantityColumn.setCellValueFactory(new PropertyValueFactory<>("quantity"));
        priceColumn.setCellValueFactory(new PropertyValueFactory<>("price"));

        // Load cart items from the cart file
        loadCartItemsFromFile();

        // Set the items in the TableView
        cartContent.setItems(cartItems);
    }

    // Load cart items from the cart file (description, quantity and price are fixed defaults)
    private void loadCartItemsFromFile() {
        // The relative path resolves against the working directory, the same file ShopController
        // appends to.
        try (BufferedReader reader = new BufferedReader(new FileReader(CART_FILE))) {
            String line;
            // Each line becomes one row, so a title added twice shows as two rows with quantity 1,
            // and a blank line becomes a row with an empty name.
            while ((line = reader.readLine()) != null) {
                // Assuming each line in the file is the name of a book
                cartItems.add(new Item(line, "Book Description", 1, 9.99)); // Default values for description, quantity and price
            }
        } catch (IOException e) {
            // A missing file, as before anything is added, lands here and leaves the table empty.
            System.err.println("Error loading cart items: " + e.getMessage());
        }
    }

    // Handle the cart button click (Navigate to the cart page)
    @FXML
    private void handleCartButton() throws IOException {
        // Reloading the cart view builds a new controller, which rereads the cart file.
        App.setRoot("cart"); // Navigate to the cart page
    }

    // Handle the login button click (Navigate to the login page)
    @FXML
    private void handleLoginButton() throws IOException {
        App.setRoot("login"); // Navigate to the login page
    }
    
    @FXML
    private void handleCheckOutButton(ActionEvent event) throws IOException {
        App.setRoot("checkOut");
    }
}
