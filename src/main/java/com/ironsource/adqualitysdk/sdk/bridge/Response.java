/*
 * Response only holds ResponseBuilder and cannot itself be made. Each builder setter stores the
 * value its parameter names into the matching field and returns the builder, so calls chain in any
 * order. build passes every stored value to ScanConfig.Builder and adds the filter, the class
 * paths and the depth its caller gives. Nothing is checked until the scan runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The scan a script session asks for. Its ResponseBuilder collects the options the script sets
 * and builds the ScanConfig the reflective scanner runs with.
 */
public final class Response {

    private Response() {
    }

    public static final class ResponseBuilder {
        private int testDepth;
        private int superclassDepth;
        /**
         * -1 means no override, and build then uses the mode it is given. The other -1 defaults
         * (collection, map and weak reference depth) mean no depth limit once they reach
         * ScanConfig.
         */
        private int maxDepth = -1;
        private boolean collections;
        private int collectionDepth = -1;
        private boolean maps;
        private int mapDepth = -1;
        private boolean weakReferences;
        private int weakReferenceDepth = -1;
        private boolean typeMatching;
        private boolean containerTracking;
        private ScriptCallback callback;

        /** The first depth whose values are tested with the filter. */
        public final ResponseBuilder setBufferSize(int depth) {
            this.testDepth = depth;
            return this;
        }

        /** How many superclass levels contribute fields; -1 for all. */
        public final ResponseBuilder setMaxCount(int depth) {
            this.superclassDepth = depth;
            return this;
        }

        /**
         * Turns on looking into collections; how deep is the value stored by setTimeout, which
         * stays -1 (any depth) unless set.
         */
        public final ResponseBuilder setCompressed(boolean collections) {
            this.collections = collections;
            return this;
        }

        public final ResponseBuilder setTimeout(int depth) {
            this.collectionDepth = depth;
            return this;
        }

        /** The depth the scan stops at, in place of the session's mode. */
        public final ResponseBuilder setInterval(int depth) {
            this.maxDepth = depth;
            return this;
        }

        /**
         * Turns on looking into maps, limited by the depth stored through setRetryCount (-1 for
         * any).
         */
        public final ResponseBuilder setEnabled(boolean maps) {
            this.maps = maps;
            return this;
        }

        public final ResponseBuilder setRetryCount(int depth) {
            this.mapDepth = depth;
            return this;
        }

        /**
         * Turns on following weak references, limited by the depth stored through setLimit (-1 for
         * any).
         */
        public final ResponseBuilder setVerbose(boolean weakReferences) {
            this.weakReferences = weakReferences;
            return this;
        }

        public final ResponseBuilder setLimit(int depth) {
            this.weakReferenceDepth = depth;
            return this;
        }

        /**
         * With this on, the keys the scan keeps paths under include the filter's class as well as
         * the host class.
         */
        public final ResponseBuilder setRecursive(boolean typeMatching) {
            this.typeMatching = typeMatching;
            return this;
        }

        /**
         * Asks the scan to mark the collections and maps it looked into as visited.
         */
        public final ResponseBuilder setCached(boolean containerTracking) {
            this.containerTracking = containerTracking;
            return this;
        }

        /** The script's callback, which gives the fields the scan visits. */
        public final ResponseBuilder setCallback(ScriptCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The scan over the classes named by paths, stopping at depth mode (unless setInterval
         * gave another), that keeps the values filter accepts.
         */
        public final ScanConfig build(ClientFilter filter, List<String> paths, int mode) {
            // A maxDepth of 0 or more wins over mode: setInterval(3) with mode 5 stops at 3, while
            // the default -1 gives 5. The callback becomes the fields provider, and it is null if
            // setCallback was never called.
            return new ScanConfig.Builder()
                    .withTestDepth(testDepth)
                    .withSuperclassDepth(superclassDepth)
                    .withCollections(collections)
                    .withCollectionDepth(collectionDepth)
                    .withMaps(maps)
                    .withMapDepth(mapDepth)
                    .withWeakReferences(weakReferences)
                    .withWeakReferenceDepth(weakReferenceDepth)
                    .withTypeMatching(typeMatching)
                    .withContainerTracking(containerTracking)
                    .withFieldsProvider(callback)
                    .build(filter, paths, maxDepth >= 0 ? maxDepth : mode);
        }
    }
}
