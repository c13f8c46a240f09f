package br.com.lanbemex.api.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.springframework.stereotype.Component;

/**
 * Wire format of the sales server's replies: a Java-serialized String (the XML text) or byte[].
 * Only those two types are read back from the network.
 */
@Component
public class Serializador {

	private static final ObjectInputFilter SOMENTE_TEXTO = info -> {
		Class<?> c = info.serialClass();
		if (c == null) {
			return ObjectInputFilter.Status.UNDECIDED;
		}
		return (c == String.class || c == byte[].class) ? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED;
	};

	public Object byteArrToObj(byte[] bytes) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			in.setObjectInputFilter(SOMENTE_TEXTO);
			return in.readObject();
		}
	}

	public byte[] ObjToByteArr(Object objeto) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(objeto);
		}
		return bytes.toByteArray();
	}

}
