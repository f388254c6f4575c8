package com.obvirio.jdulifemerch.base;

import com.obvirio.jdulifemerch.goods.api.GoodsApi;
import com.obvirio.jdulifemerch.net.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * The picture upload every repository shares: one multipart UploadPicture call with a "file" part
 * per picture; the data of the reply is the stored path (comma-separated for several).
 */
public class BaseRepository {

    public Observable<ApiResponse<String>> uploadPictures(List<File> files) {
        // An empty list still produces a request, just one with no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // OkHttp reads a File body when the request is written, so the file must still exist
            // when the Observable is subscribed.
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return ApiClient.getInstance().create(GoodsApi.class).uploadPictures(parts);
    }
}
