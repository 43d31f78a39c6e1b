/*
 * Parses key=value arguments into a SourceData, reads each value back through a RespSourceData and
 * puts it into a memory map. A producer thread then pushes one DtoMqString per key onto a memory
 * queue, while the main thread pulls that many messages and prints each. Both loops run over the
 * same keys list, so the number of pushes matches the number of pulls.
 */
package com.fenvetec.lib.example;

import com.fenvetec.lib.component.RespSourceData;
import com.fenvetec.lib.component.SourceData;
import com.fenvetec.lib.repository.memory.storage.IMemoryMap;
import com.fenvetec.lib.repository.memory.storage.IMemoryQ;
import com.fenvetec.lib.repository.memory.storage.MemoryMapFactory;
import com.fenvetec.lib.repository.memory.storage.MemoryQFactory;
import com.fenvetec.lib.repository.memory.storage.dto.DtoMqString;
import com.fenvetec.lib.util.UtilString;

import java.util.ArrayList;
import java.util.List;

/**
 * A calling program: key=value arguments go through a SourceData into an internal map,
 * and a second thread hands each value to the main thread on an internal queue.
 */
public class Example {
	private static final String INSTANCE_ID = "example";
	private static final long TIMEOUT = 5000;

	public static void main(String[] args) throws InterruptedException {
		SourceData request = new SourceData();
		List<String> keys = new ArrayList<String>();
		for (String arg : args) {
			int idx = arg.indexOf('=');
			// idx > 0 skips arguments with no '=' or a leading '='; only the first '=' splits, so
			// "k=x=y" gives key k and value "x=y".
			if (idx > 0) {
				keys.add(arg.substring(0, idx));
				request.addData(arg.substring(0, idx), arg.substring(idx + 1));
			}
		}
		RespSourceData response = new RespSourceData();
		response.setReqSourceData(request);

		IMemoryMap<String> map = new MemoryMapFactory<String>().getMemMap(INSTANCE_ID, "pairs");
		// A key repeated in args is put twice, so the map size can end up below keys.size().
		for (String key : keys) {
			map.put(key, response.getString(key));
		}

		MemoryQFactory<DtoMqString> qFactory = new MemoryQFactory<DtoMqString>();
		Thread producer = new Thread(() -> {
			IMemoryQ<DtoMqString> queue = qFactory.getMemQ(INSTANCE_ID, "values");
			for (String key : keys) {
				DtoMqString message = new DtoMqString(key);
				message.setData(map.get(key));
				queue.pushNotify(message);
			}
		});
		producer.start();

		// Uses the same instance and queue ids as the producer thread.
		IMemoryQ<DtoMqString> queue = qFactory.getMemQ(INSTANCE_ID, "values");
		for (int i = 0; i < keys.size(); i++) {
			// Waits up to TIMEOUT, 5000 ms, for each message.
			DtoMqString message = queue.waitPull(TIMEOUT);
			System.out.println(UtilString.build("read ", message.getId(), "=", message.getData(), " (map size ", map.getSize(), ")"));
		}
		producer.join();
	}
}
