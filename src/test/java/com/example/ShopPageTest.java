/*
 * Checks that the shop page shows eight book cards and that pressing a card's button appends its
 * title to cart.txt. The file is removed before and after every test, so each test starts with no
 * cart.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.TextArea;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShopPageTest {
    private static final Path CART = Path.of("cart.txt");

    @BeforeEach
    @AfterEach
    void clearCart() throws Exception {
        Files.deleteIfExists(CART);
    }

    @Test
    void startsOnShopPageWithEightCards() throws Exception {
        Fx.start();

        assertNotNull(Fx.node("mainTitle"));
        // The cards are numbered 1 to 8, and each one pairs a cardBtnN button with a cardTextN
        // text area.
        for (int n = 1; n <= 8; n++) {
            assertNotNull(Fx.node("cardBtn" + n));
            assertNotNull(Fx.node("cardText" + n));
        }
        assertEquals("Lord of the Rings", Fx.<TextArea>node("cardText1").getText());
        assertEquals("The Stormlight Archive", Fx.<TextArea>node("cardText8").getText());
    }

    @Test
    void cardButtonsAppendTheirTitlesToCartFile() throws Exception {
        Fx.start();

        Fx.press("cardBtn5");
        Fx.press("cardBtn2");

        // Titles are written one per line in press order, card 5 before card 2, not in card order.
        assertEquals(List.of("The First Law Trilogy", "The Wheel of Time"), Files.readAllLines(CART));
    }
}
