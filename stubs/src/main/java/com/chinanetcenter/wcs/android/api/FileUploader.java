// Replacement for the Wangsu WCS upload SDK (com.chinanetcenter.wcs.android): uploads a file with OkHttp as a
// multipart POST to <upload url>/file/upload, with the upload token in the form field "token", the file in
// "file" and each callback-body entry as a further field. A 2xx JSON answer goes to onSuccess as it came;
// any other status, an answer that is not JSON, or a network error goes to onFailure.
package com.chinanetcenter.wcs.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;
import com.chinanetcenter.wcs.android.listener.FileUploaderListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileUploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String uploadUrl = "";

    private FileUploader() {
    }

    /** The upload host, with or without its scheme (http is taken when none is given). */
    public static void setUploadUrl(String url) {
        String u = url == null ? "" : url.trim();
        while (u.endsWith("/")) u = u.substring(0, u.length() - 1);
        uploadUrl = u.isEmpty() || u.contains("://") ? u : "http://" + u;
    }

    public static void upload(Context context, String token, File file, Map<String, String> callbackBody,
                              FileUploaderListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (uploadUrl.isEmpty() || file == null || !file.isFile()) {
            main.post(() -> listener.onFailure(new OperationMessage(0,
                    uploadUrl.isEmpty() ? "no upload url set" : "no such file: " + file)));
            return;
        }
        UploadFileRequest request = new UploadFileRequest();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (callbackBody != null) {
            for (Map.Entry<String, String> e : callbackBody.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
        }
        form.addFormDataPart("file", file.getName(), new ProgressBody(file, request, listener, main));
        Request http = new Request.Builder().url(uploadUrl + "/file/upload").post(form.build()).build();
        CLIENT.newCall(http).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(new OperationMessage(0, String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int status = response.code();
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (JSONException ignored) {
                }
                if (response.isSuccessful() && json != null) {
                    JSONObject answer = json;
                    main.post(() -> listener.onSuccess(status, answer));
                } else {
                    main.post(() -> listener.onFailure(new OperationMessage(status, body)));
                }
            }
        });
    }

    /** The file's bytes, with the count sent so far reported to the listener at each step of 1%. */
    private static final class ProgressBody extends RequestBody {
        private final File file;
        private final UploadFileRequest request;
        private final FileUploaderListener listener;
        private final Handler main;

        ProgressBody(File file, UploadFileRequest request, FileUploaderListener listener, Handler main) {
            this.file = file;
            this.request = request;
            this.listener = listener;
            this.main = main;
        }

        @Override
        public MediaType contentType() {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return MediaType.parse(type != null ? type : "application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            long reported = 0;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                for (long n; (n = source.read(buffer, 8192)) != -1; ) {
                    sink.write(buffer, n);
                    sent += n;
                    if (sent == total || sent - reported >= total / 100) {
                        reported = sent;
                        long done = sent;
                        main.post(() -> listener.onProgress(request, done, total));
                    }
                }
            }
        }
    }
}
