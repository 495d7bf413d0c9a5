/*
 * Random helpers that share one Random instance. randomItem returns null for a null or empty list.
 */
package ui.widget;

import java.util.List;
import java.util.Random;

public abstract class RandomUtils {
	public static final Random random = new Random();

	public static int nextIntInRange(int start, int end) {
		if (start >= end) {
			return start;
		}
		// Both ends are included. Example: start 3 and end 5 call nextInt(3), giving 3, 4 or 5.
		return start + random.nextInt(end - start + 1);
	}

	public static Object randomItem(List<?> list) {
		if (list == null || list.isEmpty()) {
			return null;
		}
		int size = list.size();
		return list.get(size == 1 ? 0 : random.nextInt(size));
	}
}
