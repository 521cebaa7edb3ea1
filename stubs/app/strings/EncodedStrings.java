package app.strings;

/**
 * Stand-in for the string table that the build's obfuscator generated, which is not part of the
 * sources. Its strings are not decoded: each lookup returns a placeholder made from the id alone.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String lookupString(long id) {
        return "[" + id + "]";
    }
}
