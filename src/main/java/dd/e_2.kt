package dd

public open class e_2 : d()
