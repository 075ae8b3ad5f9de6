package com.example;

/**
 * One row of the cart table, read by the cart page's columns through its getters.
 */
public class Item {
    /**
     * All fields are final, so a row never changes once built.
     */
    private final String name;
    private final String description;
    private final int quantity;
    private final double price;

    /**
     * Nothing is checked; any name, quantity or price is stored as given.
     */
    public Item(String name, String description, int quantity, double price) {
        this.name = name;
        this.description = description;
        this.quantity = quantity;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }
}
