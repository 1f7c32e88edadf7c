package unnamed;

/** One entry of the more-apps list: {title, subtitle, url (icon), category, link}. */
public final class MoreAppItem {
    public String title = "";
    public String subtitle = "";
    public String url;
    public String category = "";
    public String link;

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getUrl() {
        return url;
    }

    public final String getCategory() {
        return category;
    }
}
