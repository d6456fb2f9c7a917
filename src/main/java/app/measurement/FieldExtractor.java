package app.measurement;

import java.util.function.Function;

/*
Returns the value held by a ParamHolder.
*/
public final class FieldExtractor implements Function {
    @Override
    public final Object apply(Object o) {
        // Throws a ClassCastException if the input is not a ParamHolder.
        ParamHolder holder = (ParamHolder) o;
        return holder.value;
    }
}
