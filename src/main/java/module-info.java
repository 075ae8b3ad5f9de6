/**
 * Declares the module, which needs JavaFX controls and FXML and passes javafx.graphics on to any
 * module that reads it.
 */
module com.example {
    requires javafx.controls;
    requires javafx.fxml;
    requires transitive javafx.graphics;

    // FXML loading reflectively injects the private @FXML fields and handlers in this package,
    // which requires this open.
    opens com.example to javafx.fxml;
    exports com.example;
}
