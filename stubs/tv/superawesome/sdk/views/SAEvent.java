// Stand-in for the SuperAwesome SDK (not served here): the banner's load and show events.
package tv.superawesome.sdk.views;

public enum SAEvent {
    adLoaded,
    adFailedToLoad,
    adFailedToShow
}
