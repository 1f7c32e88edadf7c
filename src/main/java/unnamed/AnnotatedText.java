/*
 * Holds a string with two untyped style lists; the constructor stores all three references as
 * given and checks none of them.
 */
package unnamed;

import java.util.List;

public final class AnnotatedText {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;

    public AnnotatedText(String text, List spanStyles, List paragraphStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
    }
}
