/*
 * Implements ChatSessionSource and only keeps the JobListener passed to its constructor.
 */
package app.navigation2;

import app.job.JobListener;

import chat2.ChatSessionSource;

public class SessionHolder implements ChatSessionSource {
    public final JobListener sessionStore;

    public SessionHolder(JobListener jobListener) {
        this.sessionStore = jobListener;
    }
}
