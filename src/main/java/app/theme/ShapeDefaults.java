package app.theme;

import androidx.compose.material3.d1_2;

import x.f_2;

/**
 * Single shape set used by AppTheme.
 */
public abstract class ShapeDefaults {
    /**
     * The same instance is handed to every theme application.
     */
    public static final d1_2 shape = new d1_2(f_2.b(12), 15);
}
