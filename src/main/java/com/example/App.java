package com.example;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Starts the bookshop on the shop page and switches the one scene between the pages.
 */
public class App extends Application {
    private static Scene scene; // The scene whose root each page replaces

    @Override
    public void start(Stage stage) throws IOException {
        // The first page is shop.fxml at 900 by 700; later pages only swap this scene's root, so
        // the window is never recreated.
        scene = new Scene(loadFXML("shop"), 900, 700);
        stage.setScene(scene);
        stage.show();
    }

    // Show the page loaded from <fxml>.fxml beside this class
    static void setRoot(String fxml) throws IOException {
        // Needs start to have run first, since scene is null before that.
        scene.setRoot(loadFXML(fxml));
    }

    private static Parent loadFXML(String fxml) throws IOException {
        // The name resolves next to App's package, so "shop" means shop.fxml there.
        return new FXMLLoader(App.class.getResource(fxml + ".fxml")).load();
    }

    public static void main(String[] args) {
        launch();
    }
}
