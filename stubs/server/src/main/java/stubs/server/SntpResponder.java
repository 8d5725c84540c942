// Backend stand-in: a tiny SNTP (RFC 4330) responder for the app's SNTPClient, answering from this
// machine's clock on a UDP port of 127.0.0.1 (the app's NTP host setting points here).
package stubs.server;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class SntpResponder {
    private static final long OFFSET_1900_TO_1970 = 2208988800L;
    private final DatagramSocket socket;
    private final Thread thread;

    public SntpResponder(int port) throws Exception {
        socket = new DatagramSocket(port, InetAddress.getByName("127.0.0.1"));
        thread = new Thread(this::serve, "sntp-stand-in");
        thread.setDaemon(true);
    }

    public SntpResponder start() {
        thread.start();
        return this;
    }

    public void stop() {
        socket.close();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] in = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(in, in.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                if (request.getLength() < 48) continue;
                byte[] out = new byte[48];
                int version = (in[0] >> 3) & 0x7;
                out[0] = (byte) ((version == 0 ? 4 : version) << 3 | 4); // LI 0, client's version, mode 4 (server)
                out[1] = 1;                                              // stratum 1: its own clock
                out[2] = in[2];                                          // poll interval as asked
                out[3] = (byte) -20;                                     // precision about 1 microsecond
                out[12] = 'L'; out[13] = 'O'; out[14] = 'C'; out[15] = 'L';
                writeTimestamp(out, 16, received);                       // reference time
                System.arraycopy(in, 40, out, 24, 8);                    // originate = client's transmit time
                writeTimestamp(out, 32, received);                       // receive time
                writeTimestamp(out, 40, System.currentTimeMillis());     // transmit time
                socket.send(new DatagramPacket(out, out.length, request.getAddress(), request.getPort()));
            } catch (SocketException closed) {
                return;
            } catch (Exception e) {
                System.out.println("[sntp stand-in] " + e);
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
        for (int i = 0; i < 4; i++) buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
    }
}
