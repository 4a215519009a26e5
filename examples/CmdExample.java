import cmd.Cmd;
import cmd.CmdRemote;
import com.mathworks.toolbox.javabuilder.MWException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

/**
 * Calls cmd on a Cmd, then serves that instance as a CmdRemote over RMI on this machine and
 * calls it through the remote stub. Run after the build:
 *   java -cp target/classes examples/CmdExample.java
 */
public class CmdExample
{
    /**
     * Cmd's instances are disposed explicitly here, directly or through the remote stub.
     */
    public static void main(String[] args) throws Exception
    {
        Cmd cmd = new Cmd();
        System.out.println("cmd() returned " + Arrays.toString(cmd.cmd()));

        // Each CmdRemote method calls Cmd's method of the same name and parameter types.
        CmdRemote proxy = (CmdRemote) Proxy.newProxyInstance(
            CmdRemote.class.getClassLoader(), new Class<?>[] {CmdRemote.class},
            (target, method, arguments) -> {
                try {
                    // A CmdRemote method with no public Cmd match throws NoSuchMethodException,
                    // which Proxy wraps in UndeclaredThrowableException.
                    return Cmd.class.getMethod(method.getName(), method.getParameterTypes())
                        .invoke(cmd, arguments);
                } catch (InvocationTargetException e) {
                    // The runtime's MWException becomes a RemoteException, which the remote
                    // methods declare. Any other cause is rethrown unchanged.
                    if (e.getCause() instanceof MWException) {
                        throw new RemoteException(e.getCause().getMessage(), e.getCause());
                    }
                    throw e.getCause();
                }
            });
        // Port 0 lets RMI choose any free port.
        CmdRemote remote = (CmdRemote) UnicastRemoteObject.exportObject(proxy, 0);
        try {
            System.out.println("remote cmd() returned " + Arrays.toString(remote.cmd()));
            // RMI hands a server-side RemoteException back as a ServerException, which this catch
            // still takes.
            try {
                remote.cmd("x");
            } catch (RemoteException e) {
                System.out.println("remote cmd(\"x\") refused: " + e.getMessage());
            }
            remote.dispose();
        } finally {
            // Forced unexport, even with calls in progress, so the export does not keep the JVM
            // running.
            UnicastRemoteObject.unexportObject(proxy, true);
        }
    }
}
