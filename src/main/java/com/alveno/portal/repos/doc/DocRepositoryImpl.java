/*
 * Presenter that sends a document to DocApi.createDocument when a view attaches and reports the
 * result to that view. attachView stores the in-flight call so that detach can cancel it, and each
 * new attach replaces the stored call.
 */
package com.alveno.portal.repos.doc;

import com.alveno.portal.models.doc.Doc;

import app.api2.DocApi;
import app.document.DocumentDetailPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocRepositoryImpl implements DocumentDetailPresenter {

    private DocApi api;

    private Call<Doc> call;

    public DocRepositoryImpl(DocApi api) {
        this.api = api;
    }

    @Override
    public void detach() {
        // Guards against detach being called before any attach, when no call exists yet.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void attachView(DocumentDetailPresenter.DocumentDetailView view, Doc doc) {
        // Only the latest call is kept, so detach cancels only the most recent request.
        call = api.createDocument(doc);

        call.enqueue(new Callback<Doc>() {
            @Override
            public void onResponse(Call<Doc> call, Response<Doc> response) {
                         // A successful response with an empty body is handled the same way as an
                         // error response.
                         if (response.isSuccessful() && response.body() != null){
                             Doc doc = response.body();
                             view.showDocument(doc);
                         } else {
                             view.showLoading();
                         }
            }

            @Override
            public void onFailure(Call<Doc> call, Throwable t) {
                view.showLoading();
            }
        });
    }
}
