/*
 * Drives the login and registration pages through Fx and checks the messages they print to
 * standard output. Before each test a fresh window opens on the shop page and loginBtn is pressed,
 * so every test begins on the login page; registration is reached from there through
 * registerButton.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AccountPagesTest {
    @BeforeEach
    void openLoginPage() throws Exception {
        Fx.start();
        Fx.press("loginBtn");
    }

    @Test
    void loginPrintsOutcomeForRightAndWrongCredentials() throws Exception {
        Fx.type("usernameInput", "user");
        Fx.type("passwordInput", "password");
        // loginButton is reached with a mouse click event rather than a button fire, so the test
        // uses Fx.click.
        assertTrue(Fx.printed(() -> Fx.click("loginButton")).contains("Login successful!"));

        Fx.type("passwordInput", "secret");
        assertTrue(Fx.printed(() -> Fx.click("loginButton")).contains("Invalid username or password."));

        // Once bookshop.password is set, the test expects secret to log in and the earlier
        // password to fail; the finally block clears the property so later tests get the default
        // credentials back.
        System.setProperty("bookshop.password", "secret");
        try {
            assertTrue(Fx.printed(() -> Fx.click("loginButton")).contains("Login successful!"));
            Fx.type("passwordInput", "password");
            assertTrue(Fx.printed(() -> Fx.click("loginButton")).contains("Invalid username or password."));
        } finally {
            System.clearProperty("bookshop.password");
        }
    }

    @Test
    void registerPrintsAccountOrError() throws Exception {
        Fx.press("registerButton");
        // The create button must be on screen before the form is filled, which shows that the
        // register page really replaced the login page.
        assertNotNull(Fx.node("createAccountButton"));
        Fx.type("nameInput", "Ada");
        Fx.type("surnameInput", "Lovelace");
        Fx.type("emailInput", "ada@example.com");
        Fx.type("phoneInput", "12345678");
        Fx.type("streetInput", "Main St 1");
        Fx.type("cityInput", "Oslo");
        Fx.type("cityCodeInput", "0150");

        String created = Fx.printed(() -> Fx.click("createAccountButton"));
        assertTrue(created.contains("Account created successfully!"));
        assertTrue(created.contains("Address: Main St 1, Oslo - 0150"));

        // Blanking just the phone field is enough to turn the success message into the error.
        Fx.type("phoneInput", "");
        assertTrue(Fx.printed(() -> Fx.click("createAccountButton"))
                .contains("Please fill in all the fields correctly."));
    }
}
