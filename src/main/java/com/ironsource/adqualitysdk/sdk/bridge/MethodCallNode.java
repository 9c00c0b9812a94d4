/*
 * Evaluates a script method call in a fixed order: the target first, then the optional type
 * arguments, then the arguments. Each stage returns at its first error. An Invocable receiver gets
 * the call by name. Any other receiver goes through a ReflectUtils lookup and Method.invoke, and
 * exceptions come back as error results instead of being thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * target.name<types>(args): on an object that scripts call (Invocable, a function bridge) its call
 * of that name; on any other object, or a class, the public method of that name found by reflection,
 * by the given parameter types (classes) when there are any, else by the arguments.
 */
public final class MethodCallNode extends ActionNode {
    private final ActionNode target;
    private final String name;
    private final List<ActionNode> typeArguments;
    private final List<ActionNode> arguments;

    public MethodCallNode(ActionNode target, String name, List<ActionNode> typeArguments, List<ActionNode> arguments,
            Context2 context) {
        super(context);
        this.target = target;
        this.name = name;
        this.typeArguments = typeArguments;
        this.arguments = arguments;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult owner = target.resolve(invokeOptions, functionContext);
        if (owner.isError()) {
            return owner;
        }
        List<Class> types = null;
        if (typeArguments != null) {
            // Type arguments are evaluated like an array literal and are expected to yield Class
            // objects. The resulting list is copied into a new ArrayList.
            InterceptResult typeValues = new ArrayNode(typeArguments, null).resolve(invokeOptions, functionContext);
            if (typeValues.isError()) {
                return typeValues;
            }
            types = new ArrayList<>((List<Class>) typeValues.getNext());
        }
        // Arguments are evaluated only after the target and the types, so side effects happen in
        // that order.
        InterceptResult values = new ArrayNode(arguments, null).resolve(invokeOptions, functionContext);
        if (values.isError()) {
            return values;
        }
        Object receiver = owner.getNext();
        List<Object> args = (List<Object>) values.getNext();
        try {
            // The Invocable check comes before any reflection, so a script object's own calls take
            // precedence over its Java methods.
            if (receiver instanceof Invocable) {
                return new InterceptResult(((Invocable) receiver).call(name, args, functionContext));
            }
            // With types, the method is looked up by its declared parameter classes. Without them,
            // it is looked up from the argument values themselves.
            Method method = types != null ? ReflectUtils.findMethodByTypes(receiver, name, types)
                    : ReflectUtils.findMethod(receiver, name, args);
            if (method == null) {
                // A missing method becomes an error result carrying a NoSuchMethodException with
                // just the name.
                return InterceptResult.error(new NoSuchMethodException(name));
            }
            // A static method is invoked with null, so the receiver value plays no part in the
            // call itself.
            Object self = Modifier.isStatic(method.getModifiers()) ? null : receiver;
            return new InterceptResult(method.invoke(self, args.toArray()));
        } catch (InvocationTargetException e) {
            // The InvocationTargetException is unwrapped, so the script sees the exception thrown
            // by the method itself.
            return InterceptResult.error(e.getCause());
        } catch (Exception e) {
            // Any other exception, such as IllegalArgumentException or IllegalAccessException from
            // invoke, becomes an error result.
            return InterceptResult.error(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MethodCallNode)) {
            return false;
        }
        MethodCallNode other = (MethodCallNode) o;
        // typeArguments may be null; target, name and arguments are dereferenced directly and must
        // be non-null.
        return target.equals(other.target) && name.equals(other.name)
                && Objects.equals(typeArguments, other.typeArguments) && arguments.equals(other.arguments);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(target, name, typeArguments, arguments);
    }
}
