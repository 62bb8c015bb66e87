/*
 * Reads comment text from the caller's url through ApiClient.fetchObjectList as a String, with the
 * token flag false.
 */
package app.network.service;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import app.api.charging.CommentApi;

public class StringApi extends BaseApi implements CommentApi.CommentRequests {
    @Override
    public Observable<String> fetchCommentText(String url) {
        return ApiClient.fetchObjectList(url, String.class, false);
    }
}
