/*
 * Delayed task that punishes the suspect's player by UUID; it is scheduled from
 * Suspect.addViolation.
 */
package unnamed;

class FlagTask implements Runnable {
	final Suspect suspect;

	FlagTask(Suspect suspect) {
		this.suspect = suspect;
	}

	@Override
	public void run() {
		Punisher.punish(suspect.uuid);
	}
}
