package cmd;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The CmdRemote interface provides methods for executing
 * the cmd MATLAB function on a remote, poolable component instance.
 */
public interface CmdRemote
    extends Poolable
{
    /**
     * This mirrors the varargs cmd method on Cmd, with failures reported as RemoteException.
     */
    Object[] cmd(Object... rhs) throws RemoteException;
    void dispose() throws RemoteException;
}
