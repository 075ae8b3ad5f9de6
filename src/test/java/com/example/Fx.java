package com.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

/**
 * Test helper: starts the bookshop through App on a real Stage and acts on its pages on the
 * JavaFX thread, as a user's clicks and typing would.
 */
final class Fx {
    interface Action {
        void run() throws Exception;
    }

    private static Stage stage;

    private Fx() {
    }

    // Opens a fresh window on the shop page, as the program's start does
    static synchronized void start() throws Exception {
        // Platform.startup may run only once per JVM; stage is set on the first call, so later
        // calls skip it.
        if (stage == null) {
            Platform.startup(() -> { });
            // Otherwise closing the last window would end the JavaFX platform and later tests
            // could not open another.
            Platform.setImplicitExit(false);
        }
        run(() -> {
            if (stage != null) {
                // Closes the previous test's window so each test starts on a fresh shop page.
                stage.close();
            }
            stage = new Stage();
            new App().start(stage);
        });
    }

    static void run(Action action) throws Exception {
        FutureTask<Void> task = new FutureTask<>(() -> {
            action.run();
            return null;
        });
        Platform.runLater(task);
        // Blocks until the action finishes on the JavaFX thread; its exception comes back wrapped
        // in ExecutionException, and a hang fails after 10 seconds.
        task.get(10, TimeUnit.SECONDS);
    }

    // The node with this fx:id on the page shown now, or null
    @SuppressWarnings("unchecked")
    static <T extends Node> T node(String id) {
        // Only the page shown now is searched, so ids from other pages give null; the unchecked
        // cast fails at the caller if the type is wrong.
        return (T) stage.getScene().lookup("#" + id);
    }

    static void press(String id) throws Exception {
        run(() -> ((ButtonBase) node(id)).fire());
    }

    static void click(String id) throws Exception {
        // A single primary-button click at 0,0, flagged as still since the press.
        run(() -> node(id).fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
    }

    static void type(String id, String text) throws Exception {
        run(() -> ((TextInputControl) node(id)).setText(text));
    }

    // What the program prints to standard output while the action runs
    static String printed(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush so everything printed during the action is in bytes before it is read.
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            // Restored in finally so a failing action does not leave output captured.
            System.setOut(out);
        }
        return bytes.toString();
    }
}
