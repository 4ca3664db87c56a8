// Stand-in for Firebase's FirebaseOptions (firebase-common): the keys a Firebase app is set up with. Firebase's push
// service needs Google Play services and Google's servers, which can't be had here; see FirebaseApp.
package com.google.firebase;

public final class FirebaseOptions {
    private final String apiKey;
    private final String applicationId;
    private final String projectId;
    private final String gcmSenderId;

    private FirebaseOptions(Builder builder) {
        apiKey = builder.apiKey;
        applicationId = builder.applicationId;
        projectId = builder.projectId;
        gcmSenderId = builder.gcmSenderId;
    }

    public String getApiKey() { return apiKey; }
    public String getApplicationId() { return applicationId; }
    public String getProjectId() { return projectId; }
    public String getGcmSenderId() { return gcmSenderId; }

    public static final class Builder {
        private String apiKey;
        private String applicationId;
        private String projectId;
        private String gcmSenderId;

        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }
        public Builder setProjectId(String projectId) { this.projectId = projectId; return this; }
        public Builder setGcmSenderId(String gcmSenderId) { this.gcmSenderId = gcmSenderId; return this; }

        /** Like Firebase's, an app needs at least its application id and API key. */
        public FirebaseOptions build() {
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("ApplicationId must be set.");
            if (apiKey == null || apiKey.isEmpty()) throw new IllegalStateException("ApiKey must be set.");
            return new FirebaseOptions(this);
        }
    }
}
