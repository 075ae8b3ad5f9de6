/*
 * Checks that the cart page lists what the shop page put in cart.txt, and that its title leads
 * back to the shop. The file is deleted both before and after each test, so one test's titles
 * never leak into another's table.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.TableView;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CartPageTest {
    @BeforeEach
    @AfterEach
    void clearCart() throws Exception {
        Files.deleteIfExists(Path.of("cart.txt"));
    }

    @Test
    void listsBooksAddedOnShopPageAndTitleGoesBack() throws Exception {
        Fx.start();
        Fx.press("cardBtn1");
        Fx.press("cardBtn8");

        Fx.press("cartBtn");

        TableView<Item> table = Fx.node("cartContent");
        assertEquals(2, table.getItems().size());
        // Each pressed card gives one row in press order, and each row shows the description,
        // quantity 1 and price 9.99 as expected below.
        assertEquals(List.of("Lord of the Rings", "Book Description", 1, 9.99), row(table, 0));
        assertEquals(List.of("The Stormlight Archive", "Book Description", 1, 9.99), row(table, 1));

        // The shop page is back once cardBtn1 can be found again.
        Fx.click("mainTitle");
        assertNotNull(Fx.node("cardBtn1"));
    }

    @Test
    void opensEmptyWithoutCartFile() throws Exception {
        Fx.start();

        // With no cart.txt, the page is expected to open with an empty table.
        Fx.press("cartBtn");

        TableView<Item> table = Fx.node("cartContent");
        assertEquals(0, table.getItems().size());
    }

    // The four cells of a row as the table's columns show them
    private static List<Object> row(TableView<Item> table, int index) {
        // getCellObservableValue reads each column's value for the item at index, so the list
        // follows the table's column order.
        return table.getColumns().stream().<Object>map(column -> column.getCellObservableValue(index).getValue())
                .toList();
    }
}
