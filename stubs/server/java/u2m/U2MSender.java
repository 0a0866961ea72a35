/*
 * Stand-in for the U2M streaming server (not the real service): answers each TCP connection with
 * its program list, one "udp://127.0.0.1:<port>" a line, and sends a program's TS data as UDP
 * datagrams (a 4-byte big-endian sequence number, then seven 188-byte TS packets) to that address
 * on this machine. Started in-process by the tests, and alone with `main` (it then streams).
 */
package u2m;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class U2MSender {

	/** The TCP port the app's connect screen uses. */
	public static final int TCP_PORT = 8000;
	public static final int TS_PACKET = 188, TS_PER_DATAGRAM = 7;

	private final ServerSocket server;
	private final DatagramSocket socket = new DatagramSocket();
	private final int[] ports;

	private U2MSender(int tcpPort, int[] ports) throws IOException {
		this.ports = ports;
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress("127.0.0.1", tcpPort));
		Thread accept = new Thread(this::serve, "u2m-sender");
		accept.setDaemon(true);
		accept.start();
	}

	public static U2MSender start(int tcpPort, int... programPorts) throws IOException {
		return new U2MSender(tcpPort, programPorts);
	}

	private String program(int index) {
		return "udp://127.0.0.1:" + ports[index];
	}

	private void serve() {
		while (!server.isClosed()) {
			try (Socket client = server.accept(); OutputStream out = client.getOutputStream()) {
				StringBuilder list = new StringBuilder();
				for (int i = 0; i < ports.length; i++) {
					list.append(program(i)).append('\n');
				}
				out.write(list.toString().getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				// closed, or the client went away
			}
		}
	}

	/** Sends one datagram of the program with this sequence number; returns its TS data. */
	public byte[] send(int program, int sequence) throws IOException {
		byte[] ts = new byte[TS_PACKET * TS_PER_DATAGRAM];
		Arrays.fill(ts, (byte) 0xFF);
		for (int i = 0; i < TS_PER_DATAGRAM; i++) {
			ts[i * TS_PACKET] = 0x47; // sync byte
			ts[i * TS_PACKET + 1] = 0x1F; // null packet PID 0x1FFF
			ts[i * TS_PACKET + 3] = (byte) (0x10 | (sequence & 0x0F)); // payload only, continuity counter
		}
		byte[] datagram = ByteBuffer.allocate(4 + ts.length).putInt(sequence).put(ts).array();
		socket.send(new DatagramPacket(datagram, datagram.length, InetAddress.getLoopbackAddress(), ports[program]));
		return ts;
	}

	/** Lists one program on UDP port 5000 (or the given ports) and streams each at 50 datagrams a second. */
	public static void main(String[] args) throws Exception {
		int[] ports = args.length > 0 ? Arrays.stream(args).mapToInt(Integer::parseInt).toArray() : new int[] { 5000 };
		U2MSender sender = start(TCP_PORT, ports);
		System.out.println("U2M sender stand-in: tcp://127.0.0.1:" + TCP_PORT + " programs " + Arrays.toString(ports));
		for (int sequence = 0;; sequence++) {
			for (int i = 0; i < ports.length; i++) {
				sender.send(i, sequence);
			}
			Thread.sleep(20);
		}
	}
}
