package app.widgets;

/** What a TabsView shows tabs for: the table pager's adapter (TabsAdapter reads it as that). */
public interface TabsProvider {
}
