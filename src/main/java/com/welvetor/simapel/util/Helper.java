package com.welvetor.simapel.util;

public class Helper {

    /**
     * Accepts letters, digits, spaces, '.', '_' and '-' only.
     */
    public boolean isValidSearchQuery(String query) {
        // The + needs at least one character, so empty text fails too.
        return query.matches("[A-Za-z0-9 ._-]+");
    }
}
