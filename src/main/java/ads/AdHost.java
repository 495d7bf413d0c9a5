package ads;

/** An activity that shows ads: it hands out its ad manager. */
public interface AdHost {
    AdManager getAdManager();
}
