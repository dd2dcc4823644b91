package dd

public open class f_2 : e_2()
