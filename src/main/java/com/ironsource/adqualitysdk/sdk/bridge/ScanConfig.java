/*
 * Immutable settings of one scan, made only through Builder. Depth limits use -1 for no limit:
 * within then accepts any depth, and otherwise accepts depths up to and including the limit. A
 * container kind counts at a depth only when its flag is on and the depth is within its limit.
 * ClassKey pairs a host class with the filter's class when type matching is on, so it can serve as
 * a hash key for kept paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * How ReflectiveScanner walks an object graph: the filter that tells the values looked for, the
 * classes whose objects it descends into, how deep it goes, and which containers (collections,
 * maps, weak references) it looks into.
 */
public final class ScanConfig {
    /**
     * The filter and the class list always come from build's arguments; the fields provider comes
     * from the builder or from build, depending on the overload.
     */
    private final ClientFilter filter;
    private final FieldsProvider fieldsProvider;
    private final List<String> traversableClasses;
    private final int maxDepth;
    private final boolean typeMatching;
    private final boolean collections;
    private final int collectionDepth;
    private final boolean maps;
    private final int mapDepth;
    private final boolean weakReferences;
    private final int weakReferenceDepth;
    private final boolean containerTracking;
    private final int testDepth;
    private final int superclassDepth;

    /**
     * The builder's values are copied here at once, so changing the builder later does not alter a
     * config already built.
     */
    private ScanConfig(Builder builder, ClientFilter filter, FieldsProvider fieldsProvider, List<String> traversableClasses,
            int maxDepth) {
        this.filter = filter;
        this.fieldsProvider = fieldsProvider;
        this.traversableClasses = traversableClasses;
        this.maxDepth = maxDepth;
        this.typeMatching = builder.typeMatching;
        this.collections = builder.collections;
        this.collectionDepth = builder.collectionDepth;
        this.maps = builder.maps;
        this.mapDepth = builder.mapDepth;
        this.weakReferences = builder.weakReferences;
        this.weakReferenceDepth = builder.weakReferenceDepth;
        this.containerTracking = builder.containerTracking;
        this.testDepth = builder.testDepth;
        this.superclassDepth = builder.superclassDepth;
    }

    public final ClientFilter getFilter() {
        return this.filter;
    }

    /** The provider of the fields to visit, or null when the scanner takes the declared fields. */
    public final FieldsProvider getFieldsProvider() {
        return this.fieldsProvider;
    }

    /** Prefixes of the class names whose objects the scan descends into; null or empty for all. */
    public final List<String> getTraversableClasses() {
        return this.traversableClasses;
    }

    /** The depth at which the scan stops descending. */
    public final int getMaxDepth() {
        return this.maxDepth;
    }

    /** Whether the values found at this depth are tested with the filter. */
    public final boolean shouldTestAt(int depth) {
        // testDepth defaults to 0, so every depth passes unless withTestDepth raises it; with 2
        // this returns false at depths 0 and 1 and true from 2 on.
        return depth >= this.testDepth;
    }

    public final boolean followsWeakReferencesAt(int depth) {
        // With weak references on and a limit of 1, this is true at depths 0 and 1 and false at 2;
        // with them off it is always false.
        return this.weakReferences && within(depth, this.weakReferenceDepth);
    }

    public final boolean includesCollectionsAt(int depth) {
        return this.collections && within(depth, this.collectionDepth);
    }

    public final boolean includesMapsAt(int depth) {
        return this.maps && within(depth, this.mapDepth);
    }

    /** Whether collections and maps that were looked into are marked visited, so they are looked into once. */
    public final boolean tracksContainers() {
        return this.containerTracking;
    }

    /** How many superclass levels contribute fields (-1: all of them). */
    public final int getSuperclassDepth(int depth) {
        // The depth argument is not used; the same stored value comes back at every depth.
        return this.superclassDepth;
    }

    /**
     * The key under which the scanner keeps the field path found for objects of this class. With type
     * matching, paths found with different kinds of filters are kept apart.
     */
    public final ClassKey getClassKey(Class klass) {
        // Without type matching the filter class is null, so all filters share one key per host
        // class.
        return new ClassKey(klass, this.typeMatching ? this.filter.getClass() : null);
    }

    private static boolean within(int depth, int limit) {
        // Any negative limit means no limit; a limit of 0 allows depth 0 only.
        return limit < 0 || depth <= limit;
    }

    /**
     * equals and hashCode cover both classes, so keys work in hash maps; hostClass must not be
     * null, since both methods call methods on it.
     */
    public static final class ClassKey {
        private final Class hostClass;
        private final Class filterClass;

        ClassKey(Class hostClass, Class filterClass) {
            this.hostClass = hostClass;
            this.filterClass = filterClass;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClassKey)) {
                return false;
            }
            ClassKey other = (ClassKey) o;
            // Two null filter classes count as equal, a null and a non-null one do not.
            return this.hostClass.equals(other.hostClass)
                    && (this.filterClass == null ? other.filterClass == null : this.filterClass.equals(other.filterClass));
        }

        @Override
        public final int hashCode() {
            // With no filter class the hash is just 31 times the host class's hash.
            return 31 * this.hostClass.hashCode() + (this.filterClass == null ? 0 : this.filterClass.hashCode());
        }
    }

    /**
     * Defaults: every container flag off, their depths -1 (no limit), test depth 0, superclass
     * depth 0 and no fields provider.
     */
    public static final class Builder {
        private boolean typeMatching;
        private boolean collections;
        private int collectionDepth = -1;
        private boolean maps;
        private int mapDepth = -1;
        private boolean weakReferences;
        private int weakReferenceDepth = -1;
        private boolean containerTracking;
        private int testDepth;
        private int superclassDepth;
        private FieldsProvider fieldsProvider;

        public Builder() {
        }

        public final Builder withTypeMatching(boolean typeMatching) {
            this.typeMatching = typeMatching;
            return this;
        }

        public final Builder withCollections(boolean collections) {
            this.collections = collections;
            return this;
        }

        /** The deepest level at which collections are looked into; -1 for any. */
        public final Builder withCollectionDepth(int depth) {
            this.collectionDepth = depth;
            return this;
        }

        public final Builder withMaps(boolean maps) {
            this.maps = maps;
            return this;
        }

        /** The deepest level at which maps are looked into; -1 for any. */
        public final Builder withMapDepth(int depth) {
            this.mapDepth = depth;
            return this;
        }

        public final Builder withWeakReferences(boolean weakReferences) {
            this.weakReferences = weakReferences;
            return this;
        }

        /** The deepest level at which weak references are followed; -1 for any. */
        public final Builder withWeakReferenceDepth(int depth) {
            this.weakReferenceDepth = depth;
            return this;
        }

        public final Builder withContainerTracking(boolean containerTracking) {
            this.containerTracking = containerTracking;
            return this;
        }

        /** The first level whose values are tested with the filter. */
        public final Builder withTestDepth(int depth) {
            this.testDepth = depth;
            return this;
        }

        /** How many superclass levels contribute fields; -1 for all. */
        public final Builder withSuperclassDepth(int depth) {
            this.superclassDepth = depth;
            return this;
        }

        public final Builder withFieldsProvider(FieldsProvider fieldsProvider) {
            this.fieldsProvider = fieldsProvider;
            return this;
        }

        public final ScanConfig build(ClientFilter filter, List<String> traversableClasses, int maxDepth) {
            // Uses the provider stored by withFieldsProvider, or null if it was never set.
            return new ScanConfig(this, filter, this.fieldsProvider, traversableClasses, maxDepth);
        }

        public final ScanConfig build(ClientFilter filter, FieldsProvider fieldsProvider, List<String> traversableClasses,
                int maxDepth) {
            // The provider given here replaces whatever withFieldsProvider stored, for this config
            // only; the builder keeps its own.
            return new ScanConfig(this, filter, fieldsProvider, traversableClasses, maxDepth);
        }
    }
}
