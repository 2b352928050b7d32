/*
 * Pairs a list of Place answers with the RequestStatus of the request that produced them; the
 * constructor stores both references as given, without copying the list.
 */
package app.ride.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResponse {

    @Expose
    @SerializedName("answers")
    private List<Place> answers;

    @Expose
    @SerializedName("request")
    private RequestStatus request;

    public SearchResponse(List<Place> answers, RequestStatus request) {
        this.answers = answers;
        this.request = request;
    }

    public List<Place> getAnswers() {
        return answers;
    }

    public RequestStatus getRequest() {
        return request;
    }

}
