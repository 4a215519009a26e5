// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder;

/** An object that holds resources until it is disposed. */
public interface Disposable
{
    void dispose();
}
