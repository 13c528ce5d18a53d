/*
 * Converts PollSummaryContent to and from a JSON object with the keys myVote, votes, votesSummary,
 * totalVotes and winnerVoteCount. Each value is handed to a Moshi adapter that is built once in
 * the constructor. fromJson reads the keys in any order and records which ones it saw in a
 * bitmask. It then picks either the plain constructor or a reflective one that lets absent
 * properties keep their Kotlin defaults. toJson writes all five keys in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PollSummaryContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PollSummaryContent>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches in
     * fromJson match on those indexes. Reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "myVote", "votes", "votesSummary", "totalVotes", "winnerVoteCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "myVote")

    private val nullableListOfVoteInfoAdapter: JsonAdapter<List<VoteInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VoteInfo::class.java),
            emptySet(), "votes")

    private val nullableMapOfStringVoteSummaryAdapter: JsonAdapter<Map<String, VoteSummary>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            VoteSummary::class.java), emptySet(), "votesSummary")

    /**
     * This non-null Int adapter is shared by totalVotes and winnerVoteCount. A JSON null for
     * either of them comes back as null here, and fromJson turns that into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalVotes")

    /**
     * Holds the defaults-aware constructor once fromJson has first looked it up, so later reads
     * reuse it without another reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PollSummaryContent>? = null

    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("PollSummaryContent").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PollSummaryContent {
        var myVote: String? = null
        var votes: List<VoteInfo>? = null
        var votesSummary: Map<String, VoteSummary>? = null
        var totalVotes: Int = 0
        var winnerVoteCount: Int = 0
        // Starts with all bits set. Each key that is read clears its own bit, from 0x1 for myVote
        // up to 0x10 for winnerVoteCount, so any low bits still set mark properties that were
        // missing. A repeated key overwrites the earlier value and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the property's
                    // default.
                    myVote = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    votes = nullableListOfVoteInfoAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    votesSummary = nullableMapOfStringVoteSummaryAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // Util.unexpectedNull builds a JsonDataException that names the property and
                    // the reader's path.
                    totalVotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalVotes",
                        "totalVotes", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    winnerVoteCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winnerVoteCount",
                        "winnerVoteCount", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // All five properties present: use the primary constructor, else the defaults constructor
        return if (mask == 0xffffffe0.toInt()) {
            PollSummaryContent(
                myVote = myVote,
                votes = votes,
                votesSummary = votesSummary,
                totalVotes = totalVotes,
                winnerVoteCount = winnerVoteCount,
            )
        } else {
            // The looked-up signature is the five properties, then an int bitmask, then the marker
            // type. The trailing null passed below fills the marker slot.
            val localConstructor: Constructor<PollSummaryContent> =
                this.constructorRef ?: PollSummaryContent::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Map::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: JSON holding only votes and totalVotes leaves mask at 0xfffffff5. Its set
            // bits 0x1, 0x4 and 0x10 make the constructor use the defaults for myVote,
            // votesSummary and winnerVoteCount, ignoring the placeholder locals passed for them.
            localConstructor.newInstance(
                myVote,
                votes,
                votesSummary,
                totalVotes,
                winnerVoteCount,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PollSummaryContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order whether or not its value is null. Whether a null
        // value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("myVote")
        nullableStringAdapter.toJson(writer, value_.myVote)
        writer.name("votes")
        nullableListOfVoteInfoAdapter.toJson(writer, value_.votes)
        writer.name("votesSummary")
        nullableMapOfStringVoteSummaryAdapter.toJson(writer, value_.votesSummary)
        writer.name("totalVotes")
        intAdapter.toJson(writer, value_.totalVotes)
        writer.name("winnerVoteCount")
        intAdapter.toJson(writer, value_.winnerVoteCount)
        writer.endObject()
    }
}
