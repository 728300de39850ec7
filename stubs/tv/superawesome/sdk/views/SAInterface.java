// Stand-in for the SuperAwesome SDK (not served here): the listener of a banner's events.
package tv.superawesome.sdk.views;

public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
