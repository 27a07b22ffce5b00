package cn.bingoogolapple.alertcontroller;

/**
 * Stand-in for BGAAlertController's action: a title, a style and what a tap on it does.
 */
public class BGAAlertAction {
    public enum Style { DEFAULT, CANCEL, DESTRUCTIVE }

    public interface Delegate {
        void onClick();
    }

    final String title;
    final Style style;
    final Delegate delegate;

    /** The delegate may be null: the action then only closes the dialog. */
    public BGAAlertAction(String title, Style style, Delegate delegate) {
        this.title = title;
        this.style = style;
        this.delegate = delegate;
    }
}
