/*
 * Abstract registry base that declares the inline and display maths nodes from the commonmark
 * maths extension as its handled types.
 */
package app.markdown;

import java.util.HashSet;
import java.util.Set;

import events.ComponentRegistry;

import markup.Message;

import org.commonmark.ext.maths.DisplayMaths;
import org.commonmark.ext.maths.InlineMaths;

public abstract class MathExtensionProvider implements ComponentRegistry {

    @Override
    public Set<Class<? extends Message>> getHandledTypes() {
        // A new set is built on each call, so a caller can modify it without affecting later
        // calls.
        Set<Class<? extends Message>> types = new HashSet<>();
        types.add(InlineMaths.class);
        types.add(DisplayMaths.class);
        return types;
    }
}
