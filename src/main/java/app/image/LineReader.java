/*
 * Reads bytes from a stream one at a time as chars and joins them into lines.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

public class LineReader
{
	public final InputStream stream;
	
	public LineReader(final InputStream stream)
	{
		this.stream = stream;
	}

	public final char readChar() throws IOException
	{
		int i = stream.read();
		if (i<0)
			throw new IOException("HDR: Unexpected EOF");
		
		// Each byte from 0 to 255 becomes the char with that code; no charset decoding happens.
		return (char)i;
	}

	public String readLine() throws IOException
	{
		StringBuilder sb = new StringBuilder();
		
		while (true)
		{
			char c = readChar();
			// A last line with no '\n' ends in the EOF exception, and a '\r' before the '\n' stays
			// in the returned text.
			if (c == '\n') {
				return sb.toString();
			}
			else {
				sb.append(c);
			}
		}
	}
}
