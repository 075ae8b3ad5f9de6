/*
 * Exercises the checkout page, reached from the shop through the cart page. The tests check its
 * country list, the line it prints for a payment choice, and the order it prints on submit. Every
 * test starts from a fresh window. fillForm sets all eight text fields, so a test can then blank
 * one field.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.ComboBox;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CheckOutPageTest {
    @BeforeEach
    void openFromCart() throws Exception {
        Fx.start();
        Fx.press("cartBtn");
        Fx.press("btnCheckOut");
    }

    @Test
    void offersCountriesAndLogsPaymentMethod() throws Exception {
        ComboBox<String> countries = Fx.node("countryComboBox");
        // Five countries are expected in this order, with the first one preselected.
        assertEquals(List.of("United States", "Canada", "United Kingdom", "Germany", "Australia"), countries.getItems());
        assertEquals("United States", countries.getValue());

        assertTrue(Fx.printed(() -> Fx.press("paypal")).contains("Selected payment method: paypal"));
    }

    @Test
    void submitPrintsMaskedOrderAndReturnsToShop() throws Exception {
        fillForm();

        String printed = Fx.printed(() -> Fx.press("submitButton"));

        // The country comes from the combo box default, since fillForm never changes it.
        assertTrue(printed.contains("Billing Info: Ada Lovelace, Main St 1, Oslo, 0150, United States"));
        // The card number 4111111111111111 prints as ****1111, keeping only its last four digits,
        // while the CVV 123 is fully hidden as ***; the holder name and expiry print as typed.
        assertTrue(printed.contains("Credit Card Info: ****1111, Ada Lovelace, 12/30, CVV: ***"));
        // cardBtn1 being found shows that a valid submit leaves checkout for the shop page.
        assertNotNull(Fx.node("cardBtn1"));
    }

    @Test
    void submitWithEmptyFieldStays() throws Exception {
        fillForm();
        Fx.type("cityField", "");

        assertTrue(Fx.printed(() -> Fx.press("submitButton")).contains("Please fill out all fields."));
        assertNotNull(Fx.node("submitButton"));
        // A null lookup for cardBtn1 confirms that the shop page was never loaded after the
        // rejected submit.
        assertNull(Fx.node("cardBtn1"));
    }

    private static void fillForm() throws Exception {
        Fx.type("fullNameField", "Ada Lovelace");
        Fx.type("addressField", "Main St 1");
        Fx.type("cityField", "Oslo");
        Fx.type("zipField", "0150");
        Fx.type("cardNumberField", "4111111111111111");
        Fx.type("cardHolderNameField", "Ada Lovelace");
        Fx.type("expiryDateField", "12/30");
        Fx.type("cvvField", "123");
    }
}
