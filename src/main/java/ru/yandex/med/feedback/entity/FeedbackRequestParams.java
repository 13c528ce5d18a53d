/*
 * Describes which blocks a feedback form shows, in what order, and the settings for each,
 * assembled through the nested Builder. The Builder writes into one instance through static
 * accessors that expose the private collections, while the public getters return read-only views.
 * The order list holds each block type at most once, and settings sit in a map keyed by type.
 */
package ru.yandex.med.feedback.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackRequestParams implements Serializable {

    private static final long serialVersionUID = 9070697959047577322L;

    private final Map<FeedbackBlockType, FeedbackBlockParams> blockParams;
    private final List<FeedbackBlockType> orderedBlockTypes;

    public static class Builder {
        public final FeedbackRequestParams params;

        public Builder() {
            this.params = new FeedbackRequestParams();
        }

        /**
         * Copies the source's order and settings into a new instance, leaving the source
         * unchanged; the settings objects themselves are shared.
         */
        public Builder(FeedbackRequestParams feedbackRequestParams) {
            this.params = new FeedbackRequestParams();
            FeedbackRequestParams.orderedBlockTypesOf(this.params)
                    .addAll(feedbackRequestParams.getOrderedBlockTypes());
            FeedbackRequestParams.blockParamsOf(this.params)
                    .putAll(feedbackRequestParams.getBlockParams());
        }

        public Builder addBlockType(FeedbackBlockType feedbackBlockType) {
            // Duplicates are skipped, so the first add fixes the position: adding DOCTOR, SERVICE,
            // DOCTOR yields [DOCTOR, SERVICE].
            if (!FeedbackRequestParams.orderedBlockTypesOf(this.params).contains(feedbackBlockType)) {
                FeedbackRequestParams.orderedBlockTypesOf(this.params).add(feedbackBlockType);
            }
            return this;
        }

        public Builder addBlock(FeedbackBlockType feedbackBlockType,
                FeedbackBlockParams feedbackBlockParams) {
            addBlockType(feedbackBlockType);
            putBlockParams(feedbackBlockType, feedbackBlockParams);
            return this;
        }

        public FeedbackRequestParams build() {
            // Returns the Builder's own instance, not a copy, so later calls on this Builder still
            // change the built object.
            return this.params;
        }

        public Builder putBlockParams(FeedbackBlockType feedbackBlockType,
                FeedbackBlockParams feedbackBlockParams) {
            // Does not touch the order list, so a type given settings only this way is absent from
            // getOrderedBlockTypes. A second put for the same type replaces the first.
            FeedbackRequestParams.blockParamsOf(this.params).put(feedbackBlockType,
                    feedbackBlockParams);
            return this;
        }
    }

    private FeedbackRequestParams() {
        this.orderedBlockTypes = new ArrayList<>();
        this.blockParams = new HashMap<>();
    }

    /**
     * Raw-typed access to the private collections, used by Builder to write into them; any caller
     * can mutate through these.
     */
    public static Map blockParamsOf(FeedbackRequestParams feedbackRequestParams) {
        return feedbackRequestParams.blockParams;
    }

    public static List orderedBlockTypesOf(FeedbackRequestParams feedbackRequestParams) {
        return feedbackRequestParams.orderedBlockTypes;
    }

    public Map<FeedbackBlockType, FeedbackBlockParams> getBlockParams() {
        // A read-only view backed by the live map, so later Builder changes still show through it.
        return Collections.unmodifiableMap(this.blockParams);
    }

    public List<FeedbackBlockType> getOrderedBlockTypes() {
        return Collections.unmodifiableList(this.orderedBlockTypes);
    }
}
