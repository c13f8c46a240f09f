package br.com.lanbemex.api.utils;

import java.io.File;
import java.util.TimerTask;

/** Timer task that calls onChange when the watched file's modification time changes. */
public abstract class FileWatcher extends TimerTask {

	private final File file;
	private long timeStamp;

	public FileWatcher(File file) {
		this.file = file;
		this.timeStamp = file.lastModified();
	}

	@Override
	public final void run() {
		long lastModified = file.lastModified();
		if (timeStamp != lastModified) {
			timeStamp = lastModified;
			onChange(file);
		}
	}

	protected abstract void onChange(File file);
}
