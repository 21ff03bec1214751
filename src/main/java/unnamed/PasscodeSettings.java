/*
 * Plain mutable holder of text and number fields with getters and setters and no validation; each
 * field stays null or zero until it is set.
 */
package unnamed;

public class PasscodeSettings {
	private String title;
	private String summary;

	/**
	 * Defaults to 0 and accepts any int, negatives included.
	 */
	private int count;

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * These fields are filled only through setters; among them just name, phone, email and address
	 * have getters here, so description, priority, nickname and note cannot be read back through
	 * this class.
	 */
	private String description;
	private int priority;
	private String name;
	private String nickname;
	private String phone;
	private String note;
	private String email;
	private String address;

	public void setNote(String note) {
		this.note = note;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

}
