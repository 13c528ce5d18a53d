package inbox;

/**
 * The account whose inbox is fetched: InboxRepositoryImpl hands its id to the inbox request.
 */
public interface InboxApi {

    long getUserId();
}
