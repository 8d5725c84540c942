/*
 * Sends one SNTP request over UDP and turns the server's transmit timestamp into a formatted date.
 * getDate reads the host and port, then starts a thread that calls requestTime. That thread posts
 * either the formatted text or the exception to the main thread. requestTime builds the 48-byte
 * packet with writeTimestamp and decodes the reply with readUnsigned32.
 */
package com.talnonia.marketforceone.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Asks the NTP server named by the ntp_host and ntp_port settings for the time over SNTP (RFC
 * 4330). The request runs on a background thread; the listener is called on the main thread.
 */
public class SNTPClient {

    public interface Listener {
        void onTimeReceived(String rawDate);

        void onError(Exception ex);
    }

    private static final int NTP_PACKET_SIZE = 48;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    /**
     * Milliseconds that receive() waits. Past that the socket throws, and the listener gets
     * onError.
     */
    private static final int TIMEOUT = 10000;
    // Seconds from 1900-01-01, where NTP time starts, to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private SNTPClient() {
    }

    /**
     * Hands the server's time to the listener as "yyyy-MM-dd'T'HH:mm:ss" in the given zone.
     */
    public static void getDate(TimeZone timeZone, Listener listener) {
        Context context = MF1Application.getContext();
        String host = context.getString(R.string.ntp_host);
        // Parsed on the caller's thread, so a non-numeric port throws here to the caller instead
        // of reaching the listener.
        int port = Integer.parseInt(context.getString(R.string.ntp_port));
        // Bound to the main looper, so getDate can be called from any thread and the callbacks
        // still land on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        new Thread(() -> {
            try {
                // Created inside the thread, so no formatter is shared between calls.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                simpleDateFormat.setTimeZone(timeZone);
                String rawDate = simpleDateFormat.format(new Date(requestTime(host, port)));
                handler.post(() -> listener.onTimeReceived(rawDate));
            } catch (Exception e) {
                handler.post(() -> listener.onError(e));
            }
        }).start();
    }

    /**
     * Sends one client request (version 3, mode 3) and returns the server's transmit time in
     * milliseconds since 1970.
     */
    private static long requestTime(String host, int port) throws Exception {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT);

            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // 0x1B sets leap indicator 0, version 3 (bits 011) and mode 3 (bits 011), which marks
            // a client request.
            buffer[0] = 0x1B;
            writeTimestamp(buffer, TRANSMIT_TIME_OFFSET, System.currentTimeMillis());
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port));

            DatagramPacket response = new DatagramPacket(new byte[NTP_PACKET_SIZE], NTP_PACKET_SIZE);
            socket.receive(response);
            // A reply shorter than 48 bytes lacks the full transmit timestamp, so it is rejected
            // instead of being decoded from the zeros the buffer started with.
            if (response.getLength() < NTP_PACKET_SIZE) {
                throw new Exception("Short NTP response");
            }

            byte[] data = response.getData();
            long seconds = readUnsigned32(data, TRANSMIT_TIME_OFFSET);
            long fraction = readUnsigned32(data, TRANSMIT_TIME_OFFSET + 4);
            // Example: seconds 2208988801 and fraction 0x80000000 give 1 * 1000 + 2147483648 *
            // 1000 / 4294967296 = 1000 + 500 = 1500 ms.
            return (seconds - OFFSET_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L;
        }
    }

    /**
     * Reads four bytes big-endian as an unsigned value. Masking with 0xFF keeps a negative byte
     * from setting the high bits.
     */
    private static long readUnsigned32(byte[] buffer, int offset) {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (buffer[offset + i] & 0xFF);
        }
        return value;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + OFFSET_1900_TO_1970;
        // Example: millis 1500 gives seconds 1 + 2208988800 and fraction 500 * 2^32 / 1000 =
        // 2147483648. The loop below writes both values big-endian, taking the low byte of each
        // shift.
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
