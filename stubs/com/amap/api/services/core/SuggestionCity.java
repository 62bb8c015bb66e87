// Stand-in for the AMap search SDK's com.amap.api.services.core.SuggestionCity (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.core;

/**
 * A city the search service suggests when a keyword found nothing; the stand-in never makes one.
 */
public class SuggestionCity {
}
