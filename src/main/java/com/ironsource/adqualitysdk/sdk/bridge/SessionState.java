/*
 * matches applies up to four checks in order and stops at the first that fails, so the script
 * callback runs only for holders that pass every class check. A part left null by the builder is
 * skipped. Instances are made only through SessionStateBuilder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.List;

/**
 * What a script session looks for among the values a scan finds: a value of the target class,
 * held by a field declared in the owner class, inside an object of the filter class, that the
 * script's callback accepts. A part not set does not restrict.
 */
public final class SessionState {
    private final Class targetClass;
    private final Class ownerClass;
    private final Class filterClass;
    private final ScriptCallback callback;

    private SessionState(SessionStateBuilder builder) {
        this.targetClass = builder.targetClass;
        this.ownerClass = builder.ownerClass;
        this.filterClass = builder.filterClass;
        this.callback = builder.callback;
    }

    public final boolean matches(ClientHolder holder, InvokeOptions options, FunctionContext context, List args) {
        // isInstance is false for null, so a set target class rejects holders whose value is null.
        if (targetClass != null && !targetClass.isInstance(holder.getValue())) {
            return false;
        }
        if (ownerClass != null) {
            Field field = holder.getField();
            // isAssignableFrom accepts fields declared in the owner class or in any of its
            // subclasses, so an owner of Object accepts every field; a holder with no field fails.
            if (field == null || !ownerClass.isAssignableFrom(field.getDeclaringClass())) {
                return false;
            }
        }
        if (filterClass != null) {
            ClientHolder parent = holder.getParent();
            // Only the direct parent is checked, not higher ancestors; a holder with no parent
            // fails.
            if (parent == null || !filterClass.isInstance(parent.getValue())) {
                return false;
            }
        }
        // With no callback every holder that got this far matches.
        return callback == null || callback.accept(holder, options, context, args);
    }

    public static final class SessionStateBuilder {
        private Class targetClass;
        private Class ownerClass;
        private Class filterClass;
        private ScriptCallback callback;

        public final SessionStateBuilder setTargetClass(Class targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public final SessionStateBuilder setOwnerClass(Class ownerClass) {
            this.ownerClass = ownerClass;
            return this;
        }

        public final SessionStateBuilder setFilterClass(Class filterClass) {
            this.filterClass = filterClass;
            return this;
        }

        public final SessionStateBuilder setCallback(ScriptCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Copies the current values, so the builder can be changed and reused for other states.
         */
        public final SessionState build() {
            return new SessionState(this);
        }
    }
}
