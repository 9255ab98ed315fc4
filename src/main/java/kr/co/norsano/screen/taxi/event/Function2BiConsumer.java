/*
 * Adapts a Kotlin Function2 to a java.util.function BiConsumer: accept passes both arguments to
 * invoke and drops the returned value, and andThen keeps the default chaining.
 */
package kr.co.norsano.screen.taxi.event;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class Function2BiConsumer implements BiConsumer {
    public final Function2 action;

    public Function2BiConsumer(Function2 function) {
        this.action = function;
    }

    @Override
    public final void accept(Object firstArg, Object secondArg) {
        this.action.invoke(firstArg, secondArg);
    }

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }
}
