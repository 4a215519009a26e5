// Stand-in for the compiler runtime, which is not served here: only what the cmd package calls.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component instance that can be pooled and called remotely. */
public interface Poolable extends Remote
{
}
