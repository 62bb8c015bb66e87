/*
 * Binds BaseSwipeRefreshViewData to StationData and adds no members, so every value it holds comes
 * from the base class.
 */
package cn.talvilia.core.http.entities;

public class HomePageStationListItemData extends BaseSwipeRefreshViewData<StationData> {

}
